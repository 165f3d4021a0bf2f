/*
 * Robolectric tests for MultiCallbackAdapter and TaskRunnable, which pick their behaviour from a
 * wrapped source object or an int kind. Each test builds real framework objects, such as a content
 * provider, ViewPager2, RecyclerView, FragmentManager or Tasks, wraps them, and checks the effect
 * through asserts or the shadow log. The on helper wraps any source with kind 0. The logs helper
 * turns the ShadowLog entries of one tag into "priority message throwable" strings, so log output
 * can be compared as plain lists. got collects callback arguments in order within one test.
 */
package app.callbacks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.*;
import android.net.Uri;
import android.view.*;
import androidx.emoji2.text.EmojiCompat;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.*;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.TokenCall;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.google.android.gms.common.api.internal.ConnectionHandler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.datepicker.MaterialCalendar;
import fragments.HostFragment;
import handlers.CompletionHandler;
import holders.ListenerHolder;
import inject.InstanceProvider;
import internal.PageAccessibilityProvider;
import java.io.IOException;
import java.util.*;
import java.util.stream.Stream;
import listeners.ResultListener;
import loaders.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import pools.ReusableBuffer;
import recycler.LayoutParams;
import scrolling.PositionScroller;
import widget.ProviderBundle;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    /**
     * A stub provider that returns one empty cursor and records the uri, projection, selection and
     * arguments of the last query, so the test can see exactly what the adapter sent.
     */
    public static class Fonts extends ContentProvider {
        final Cursor cursor = new MatrixCursor(new String[0]);
        String seen;

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            seen = u + " " + Arrays.toString(p) + " " + s + " " + Arrays.toString(a);
            return cursor;
        }
        public boolean onCreate() { return true; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static MultiCallbackAdapter on(Object source) {
        return new MultiCallbackAdapter(source, 0);
    }

    private static List<String> logs(String tag) {
        // Each entry reads like "5 message null": the Log priority number (3 debug, 5 warn, 6
        // error), then the text, then the throwable or null.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + " " + l.msg + " " + l.throwable).toList();
    }

    @Test
    public void queryAndClose() {
        var fonts = Robolectric.setupContentProvider(Fonts.class, "fonts");
        var uri = Uri.parse("content://fonts/f");
        // Built from a context and a uri, the adapter's source is the ContentProviderClient for
        // that uri's authority, as the release check after close shows.
        var p = new MultiCallbackAdapter(ctx, uri);
        String[] args = {"Roboto"};
        assertSame(fonts.cursor, p.query(uri, new String[] {"_id"}, args));
        // The adapter supplies the selection "query = ?" itself, and the caller passes only the
        // projection and arguments.
        assertEquals(uri + " [_id] query = ? [Roboto]", fonts.seen);
        p.close();
        assertTrue(shadowOf((ContentProviderClient) p.source).isReleased());
        // An authority with no registered provider gives no client, so query returns null and
        // close still runs without throwing.
        p = new MultiCallbackAdapter(ctx, Uri.parse("content://x/f"));
        assertNull(p.query(uri, null, args));
        p.close();
    }

    @Test
    public void contentInfoAndInstallResult() {
        var clip = ClipData.newPlainText("l", "t");
        // The ContentInfo is read back through getters, and source 3 and flags 1 come back
        // unchanged next to the same ClipData.
        var w = new MultiCallbackAdapter(new ContentInfo.Builder(clip, 3).setFlags(1).build());
        assertEquals(asList(clip, 1, 3), asList(w.getClipData(), w.getContentFlags(), w.getContentSource()));
        var receiver = new ProfileInstallReceiver();
        var a = on(receiver);
        // Code 2 is logged at debug with no throwable, code 7 at error with the IOException, and
        // after both calls the receiver holds 7.
        a.onInstallResult(2, null);
        a.onInstallResult(7, new IOException("disk"));
        assertEquals(7, receiver.resultCode);
        assertEquals(asList("3 RESULT_ALREADY_INSTALLED null", "6 RESULT_IO_EXCEPTION java.io.IOException: disk"), logs("ProfileInstaller"));
    }

    @Test
    public void tasks() {
        var ok = new TaskCompletionSource<String>();
        var failed = new TaskCompletionSource<String>();
        // Wrapping a TaskCompletionSource lets the adapter complete its task with a result or fail
        // it with an exception that carries the given message.
        on(ok).completeWithResult("tok");
        on(failed).failWith("no");
        assertEquals("no", failed.getTask().getException().getMessage());
        // Wrapping a TokenCall, then maps a successful task to the call on its result, and a
        // failed task to the call on "NO_RECAPTCHA".
        var call = on((TokenCall) token -> "call:" + token);
        assertEquals("call:tok", call.then(ok.getTask()));
        assertEquals("call:NO_RECAPTCHA", call.then(failed.getTask()));
    }

    @Test
    public void viewCallbacks() {
        var pager = new ViewPager2(ctx, null);
        pager.setAdapter(new RecyclerView.Adapter() {
            public int getItemCount() { return 3; }
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) { return new RecyclerView.ViewHolder(new View(ctx)); }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int i) { }
        });
        // The pager starts on the last of three pages, so moving backward has somewhere to go.
        pager.setCurrentItemInternal(2);
        var c = on(new PageAccessibilityProvider(pager));
        // The first move goes from page 2 to page 1. With user input disabled, the second move is
        // refused and the page stays 1.
        assertTrue(c.movePageBackward(pager));
        pager.mUserInputEnabled = false;
        c.movePageBackward(pager);
        assertEquals(1, pager.getCurrentItem());
        var recycler = pager.recyclerView;
        var layout = new LinearLayoutManager(1);
        recycler.setLayoutManager(layout);
        var second = recycler.getChildAt(1);
        var bounds = on(layout);
        // Wrapping the layout manager gives child lookup by index, which returns the same view as
        // the RecyclerView's own getChildAt.
        assertSame(second, bounds.getViewAt(1));
        on(recycler).detachChildAt(1);
        // Detaching child 1 leaves two children and clears the view's parent.
        assertEquals(asList(2, null), asList(recycler.getChildCount(), second.getParent()));
        var params = new LayoutParams(150, 10);
        params.setMargins(8, 1, 7, 2);
        params.decorInsets.set(4, 3, 5, 6);
        second.setLayoutParams(params);
        second.layout(50, 0, 200, 10);
        // Left with margin is left 50 minus decor left 4 minus margin 8, which is 38. Right is 200
        // plus decor right 5 plus margin 7, which is 212. Top and bottom values play no part.
        assertEquals(asList(38, 212), asList(bounds.getLeftWithMargin(second), bounds.getRightWithMargin(second)));
    }

    @Test
    public void permissionResult() {
        var manager = new FragmentManager(new FragmentHostCallback(ctx));
        var given = new HashMap<String, Integer>();
        // The fragment records each grant under the permission name joined to the request code,
        // for example "a1".
        var known = new HostFragment() {
            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                for (int i = 0; i < permissions.length; i++) {
                    given.put(permissions[i] + requestCode, grantResults[i]);
                }
            }
        };
        manager.mFragmentStore.add(known);
        // Two launched requests are queued: code 1 for the known fragment, then code 2 for a
        // fragment id that is not in the store.
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo(known.mWho, 1));
        manager.mLaunchedFragments.add(new FragmentManager.LaunchedFragmentInfo("gone", 2));
        var r = on(manager);
        var grants = Map.of("a", true, "b", false);
        // The first result goes to the oldest request, the known fragment with code 1. A grant of
        // true arrives as 0 and false as -1, and nothing is logged.
        r.onPermissionResult(grants);
        assertEquals(Map.of("a1", 0, "b1", -1), given);
        assertTrue(logs("FragmentManager").isEmpty());
        // The second result finds the missing fragment and warns. The third finds no request left
        // and warns with the adapter's string in the message.
        r.onPermissionResult(grants);
        r.onPermissionResult(grants);
        assertEquals(asList("5 Permission request result delivered for unknown Fragment gone null",
                "5 No permissions were requested for " + r + " null"), logs("FragmentManager"));
    }

    @Test
    public void intConstructorAndBufferPool() {
        // The asserts expect the int constructor to choose the source by kind: no source for 9, a
        // HashMap for 13, a ModelCache with maxSize 500 for 29, and a plain Object for 3.
        assertNull(new MultiCallbackAdapter(9).source);
        assertEquals(HashMap.class, new MultiCallbackAdapter(13).source.getClass());
        assertEquals(500L, ((ModelCache) new MultiCallbackAdapter(29).source).maxSize);
        assertEquals(Object.class, new MultiCallbackAdapter(3).source.getClass());
        var pool = new MultiCallbackAdapter(26);
        // Eleven buffers are obtained and all returned. The next eleven obtains are expected to
        // give back exactly ten distinct ones of them.
        var given = Stream.generate(pool::obtainBuffer).limit(11).toList();
        given.forEach(pool::recycleBuffer);
        assertEquals(10, Stream.generate(pool::obtainBuffer).limit(11).filter(given::contains).distinct().count());
    }

    @Test
    public void factories() {
        var f = on(ctx.getAssets());
        // Wrapping an AssetManager, createDecoder builds an AssetLoader that holds that manager
        // and the adapter itself as its factory.
        var loader = (AssetLoader) f.createDecoder(new MultiModelLoaderFactory());
        assertEquals(asList(f.source, f), asList(loader.assetManager, loader.factory));
        // Even with no source, createAssetFetcher uses the AssetManager it is given, the same one
        // f wraps, together with the path "q" and kind 1.
        var fetcher = (AssetPathFetcher) new MultiCallbackAdapter(9).createAssetFetcher(ctx.getAssets(), "q");
        assertEquals(asList(f.source, "q", 1), asList(fetcher.assetManager, fetcher.assetPath, fetcher.kind));
        // One local class implements both the provider and the clock types, so every slot can hold
        // its own instance and the copy order can be checked.
        class P implements InstanceProvider, Clock { }
        var b = new ProviderBundle();
        Object[] in = {b.firstProvider = new P(), b.secondProvider = new P(), b.thirdProvider = new P(), b.fourthProvider = new P(),
                b.firstClock = new P(), b.secondClock = new P(), b.handler = new CompletionHandler(null, null, null, 5, false)};
        // createState is expected to copy the bundle's seven fields into a WorkRunner in the same
        // order.
        var w = (WorkRunner) on(b).createState();
        assertEquals(asList(in), asList(w.first, w.second, w.third, w.fourth, w.firstClock, w.secondClock, w.handler));
    }

    @Test
    public void taskRunnable() {
        class Init extends EmojiCompat.InitCallback {
            public void onInitialized() { got.add(this); }
        }
        var init = asList(new Init(), new Init());
        var list = new ArrayList<>(init);
        // The list is cleared after this runnable is built, yet ok.run still reaches both Init
        // callbacks, so the runnable keeps the elements it was given at construction.
        var ok = new TaskRunnable(list, 1, null);
        list.clear();
        // A runnable built with an exception adds nothing to got.
        new TaskRunnable(asList(new Init()), 2, new IOException()).run();
        ok.run();
        var holder = new ListenerHolder();
        holder.listener = (ResultListener) got::add;
        var r = new TaskRunnable(holder, 7, 0);
        r.run();
        holder.listener = null;
        r.run();
        new TaskRunnable((ConnectionHandler) got::add, 3, 2).run();
        var calendar = new MaterialCalendar();
        // This RecyclerView records the position passed to smoothScrollToPosition instead of
        // scrolling.
        calendar.recyclerView = new RecyclerView(ctx, null) {
            public void smoothScrollToPosition(int p) { got.add(p); }
        };
        new TaskRunnable(calendar, 4, 3).run();
        new TaskRunnable(5, (PositionScroller) got::add).run();
        // One entry per run that reaches a callback, in call order: the two Init callbacks, then
        // 7, 3, 4 and 5. The run with a null listener adds nothing.
        assertEquals(asList(init.get(0), init.get(1), 7, 3, 4, 5), got);
    }
}
