// Stand-in for Glide's MultiModelLoaderFactory, handed to each ModelLoaderFactory.
package loaders;

public class MultiModelLoaderFactory {
}
