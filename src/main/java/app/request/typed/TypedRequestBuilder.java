/*
 * Closes BaseRequestBuilder's self-referencing type parameter over this class and adds no members.
 */
package app.request.typed;

public final class TypedRequestBuilder<TranscodeType>
        extends BaseRequestBuilder<TypedRequestBuilder<TranscodeType>, TranscodeType> {}
