// Stand-in for a pooled buffer that a pool hands out and takes back.
package pools;

public class ReusableBuffer {
}
