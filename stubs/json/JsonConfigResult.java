// Stand-in for kotlinx.serialization's Json under the name json.JsonConfigResult: a configured Json instance
// (i60.s_2 is the same class under its short name).
package json;

public abstract class JsonConfigResult {
}
