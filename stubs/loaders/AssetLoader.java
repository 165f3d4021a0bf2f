// Stand-in for Glide's AssetUriLoader: loads assets through the fetchers its factory builds.
package loaders;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;
    public final int kind;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory, int kind) {
        this.assetManager = assetManager;
        this.factory = factory;
        this.kind = kind;
    }
}
