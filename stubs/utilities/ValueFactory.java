// Stand-in for a library's value factory marker interface.
package utilities;

public interface ValueFactory {
}
