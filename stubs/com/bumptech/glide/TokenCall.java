// Stand-in for the call that a reCAPTCHA token continuation goes on with.
package com.bumptech.glide;

public interface TokenCall {
    Object callWithToken(String token);
}
