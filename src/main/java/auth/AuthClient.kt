package auth

/** The sign-in (identity) client; its service is an AuthService once connected. */
class AuthClient(service: AuthService?) : gms.BaseClient(service)
