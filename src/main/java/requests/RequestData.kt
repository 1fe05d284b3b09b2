package requests

/** What a content load asks for (ContentLoader reads it). */
class RequestData
