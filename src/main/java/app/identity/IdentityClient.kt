package app.identity

import app.playservices.ServiceClient

/** The identity credentials client; its service is an IdentityServiceProxy once connected. */
class IdentityClient(service: IdentityService?) : ServiceClient(service)
