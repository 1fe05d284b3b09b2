// Stand-in for a JSON schema's key names (outside code, in no file).
package schema

object SchemaKeys {
    const val primary = "primary"
}
