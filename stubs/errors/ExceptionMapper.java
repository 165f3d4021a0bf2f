// Stand-in for Play services' ApiExceptionMapper.
package errors;

public class ExceptionMapper {
    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
