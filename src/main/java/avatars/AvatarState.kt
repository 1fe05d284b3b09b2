package avatars

/** An avatar as a screen draws it, and whether it belongs to a bot: the same as app.avatar.AvatarWrapper. */
typealias AvatarState = app.avatar.AvatarWrapper
