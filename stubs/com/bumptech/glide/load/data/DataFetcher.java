// Stand-in for Glide's DataFetcher: the source of a model's data.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
