package attributes

import io.intercom.android.sdk.models.Attribute

/** An attribute the user answered in a conversation, sent to the workspace. */
data class AttributeSubmission(@JvmField val attribute: Attribute, @JvmField val partId: String?)
