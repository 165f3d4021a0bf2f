// Stand-in for Glide's ModelCache: a model cache of a given size.
package loaders;

public class ModelCache {
    public final long maxSize;

    public ModelCache(long maxSize) {
        this.maxSize = maxSize;
    }
}
