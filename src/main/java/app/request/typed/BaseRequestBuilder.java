package app.request.typed;

/**
 * Base of the request builders; T is the builder's own type.
 */
public class BaseRequestBuilder<T extends BaseRequestBuilder<T, TranscodeType>, TranscodeType> {}
