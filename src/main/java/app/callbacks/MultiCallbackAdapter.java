/*
 * A single class implements many unrelated callback interfaces, and each instance serves only one
 * of them. The constructor stores an integer type and a source object. Every method casts source
 * to the kind it needs, such as a provider client, a ContentInfo, a snapshot Index, a buffer
 * deque, a RecyclerView or layout manager, a task completion source or an activity. Calling a
 * method whose cast does not fit the instance's source throws ClassCastException, so each instance
 * must be paired with the methods for its source. The type field also picks branches in the int
 * constructor, onPermissionResult and toString.
 */
package app.callbacks;

import accessibility.ViewCommand;

import accumulators.ChangeAccumulator;

import actions.ActionDispatcher;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.StateUpdater;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ProgressStatsBinding;

import auth.CurrentUser;

import changes.Change;

import com.bumptech.glide.TokenCall;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.StringResultListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.FutureCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.sytedor.biyolojiquiz.models.User;
import com.sytedor.biyolojiquiz.views.GameActivity;
import com.sytedor.biyolojiquiz.views.HomeActivity;

import contentview.ContentInfoWrapper;

import core.CompoundWrite;
import core.Path;

import database.Database;
import database.Reference;
import database.Snapshot;

import filters.ChildSource;
import filters.NodeFilter;

import fragments.HostFragment;

import handlers.CompletionHandler;

import inject.InstanceProvider;

import internal.AuthUser;
import internal.PageAccessibilityProvider;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import listeners.ResultListener;

import loaders.AssetFetcherFactory;
import loaders.AssetLoader;
import loaders.ModelCache;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.MultiModelLoaderFactory;

import logging.AppLog;

import messaging.MessageCallback;

import paging.PageChangeListener;

import permissions.PermissionRequest;

import pools.ReusableBuffer;

import providers.InstanceFactory;

import recycler.BoundsCallback;
import recycler.LayoutManager;
import recycler.LayoutParams;

import results.ResultCallback;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.PriorityIndex;

import support.InstallResultCallback;

import textinput.EditTextWatcher;

import timer.CountdownTimer;

import trees.TreeVisitor;

import ui.dialog.ListDialog;

import util.SortComparator;

import utilities.Assertions;
import utilities.ValueFactory;

import widget.ChildAccessor;
import widget.OperationTrigger;
import widget.ProviderBundle;

import work.Clock;
import work.WorkRunner;

public class MultiCallbackAdapter implements CursorProvider, ContentInfoWrapper, ResultCallback,
		OnCompleteListener, Continuation, InstallResultCallback, PageChangeListener,
		StringResultListener, OperationTrigger, BoundsCallback, TreeVisitor,
		ValueFactory, ChildAccessor, ViewCommand, NodeFilter,
		InstanceFactory, ModelLoaderFactory, AssetFetcherFactory, FutureCallback, ResultListener
{
	public final int type;
	public Object source;
	public static MultiCallbackAdapter cachedInstance;

	/**
	 * Generic constructor: the caller supplies both the source and the type tag, and must choose a
	 * source that matches the methods it will call.
	 */
	public MultiCallbackAdapter(Object source, int type) {
		this.type = type;
		this.source = source;
	}

	/**
	 * Type 0 wraps an unstable client for the provider serving uri; the platform returns null when
	 * no provider matches, which is why close and query check for null.
	 */
	public MultiCallbackAdapter(Context context, Uri uri) {
		this.type = 0;
		source = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public MultiCallbackAdapter(ContentInfo info) {
		this.type = 1;
		// Dereferencing info makes a null argument fail here with NullPointerException rather than
		// later in getClipData or getContentFlags.
		info.getClass();
		source = info;
	}

	public MultiCallbackAdapter(EditText editText) {
		this.type = 7;
		// Type 7 keeps a watcher built around the field rather than the field itself.
		source = new EditTextWatcher(editText);
	}

	@Override
	public MultiCallbackAdapter getSelf() {
		return this;
	}

	@Override
	public boolean isDisabled() {
		return false;
	}

	/**
	 * Returns the source as the Index that updateChild and applyChildUpdates require their
	 * snapshots to carry.
	 */
	@Override
	public Index getIndex() {
		return (Index) source;
	}

	/**
	 * Applies one child write to a snapshot. When events is non-null it records a single change,
	 * each wrapping nodes with PriorityIndex: kind 1 when the child is removed, kind 2 when it
	 * appears, and kind 4, with the old node, when it is replaced.
	 */
	@Override
	public IndexedNode updateChild(IndexedNode oldSnapshot, ChildKey snapshotKey,
						   Node newChild, Path path,
						   ChildSource unused, ChangeAccumulator events) {
		Index index = (Index) source;
		// The comparison is by reference, so the snapshot must have been built with this exact
		// Index instance.
		Assertions.hardAssert("The index must match the filter", oldSnapshot.index == index);
		Node children = oldSnapshot.node;
		Node oldChild = children.getImmediateChild(snapshotKey);
		// If the value at path inside the child is unchanged and the child did not switch between
		// empty and non-empty, nothing is recorded and the same snapshot object is returned;
		// rewriting a child with an identical value yields no event.
		if (oldChild.getChild(path).equals(newChild.getChild(path))) {
			if (!oldChild.isEmpty() == !newChild.isEmpty()) {
				return oldSnapshot;
			}
		}
		if (events != null) {
			if (newChild.isEmpty()) {
				// Removing a key that is not present records nothing; that case is only expected
				// when the parent is a leaf, and the assertion enforces it.
				if (children.hasChild(snapshotKey)) {
					IndexedNode indexedNode = new IndexedNode(oldChild, PriorityIndex.INSTANCE);
					Change change = new Change(1, indexedNode, snapshotKey, null);
					events.trackChange(change);
				} else {
					Assertions.hardAssert("A child remove without an old child only makes sense on a leaf node", children.isLeafNode());
				}
			} else if (oldChild.isEmpty()) {
				IndexedNode indexedNode = new IndexedNode(newChild, PriorityIndex.INSTANCE);
				Change change = new Change(2, indexedNode, snapshotKey, null);
				events.trackChange(change);
			} else {
				IndexedNode indexedNode = new IndexedNode(newChild, PriorityIndex.INSTANCE);
				IndexedNode indexedNode2 = new IndexedNode(oldChild, PriorityIndex.INSTANCE);
				Change change = new Change(4, indexedNode, snapshotKey, indexedNode2);
				events.trackChange(change);
			}
		}
		// A leaf parent given an empty child keeps its old snapshot instead of being rebuilt.
		if (children.isLeafNode() && newChild.isEmpty()) {
			return oldSnapshot;
		}
		return oldSnapshot.updateChild(snapshotKey, newChild);
	}

	@Override
	public DataFetcher createAssetFetcher(
			AssetManager assetManager, String str) {
		return new AssetPathFetcher(assetManager, str, 1);
	}

	/**
	 * Takes a buffer from the shared deque under its lock and allocates a new one when the deque
	 * is empty, so the result is never null; source must be the ArrayDeque set by the type 26
	 * constructor.
	 */
	public ReusableBuffer obtainBuffer() {
		ReusableBuffer poll;
		synchronized (((ArrayDeque) source)) {
			poll = (ReusableBuffer) ((ArrayDeque) source).poll();
		}
		if (poll == null) {
			poll = new ReusableBuffer();
		}
		return poll;
	}

	/**
	 * Returns a buffer to the pool, and the buffer is simply not kept once the deque is full. A
	 * recycled buffer must not be used again by the caller, since a later obtainBuffer may hand it
	 * out.
	 */
	public void recycleBuffer(ReusableBuffer buffer) {
		synchronized (((ArrayDeque) source)) {
			// The pool keeps at most 10 buffers
			if (((ArrayDeque) source).size() < 10) {
				((ArrayDeque) source).offer(buffer);
			}
		}
	}

	/**
	 * Starts an asynchronous read of the signed-in user's record, keyed by the profile uid, and
	 * hands the result to a CompletionHandler that also gets this adapter, the reference and the
	 * user; with no signed-in user it only logs.
	 */
	public void refreshUserData() {
		CurrentUser user = FirebaseAuth.getInstance().currentUser;
		if (user == null) {
			AppLog.log("Firebase user is null.");
			return;
		}
		Reference reference = Database.getInstance().getReference();
		reference.child(((AuthUser) user).profile.uid).get().addOnCompleteListener(new CompletionHandler(this, reference, user, 5, false));
	}

	/**
	 * Entering and leaving the monitor of source blocks the caller until any other thread
	 * synchronized on the same object leaves its block.
	 */
	public void syncBarrier() {
		synchronized (source) { }
	}

	/**
	 * Notifies the RecyclerView of the detach and stops the child's animation before removing it;
	 * removeViewAt is still called when no child exists at the index.
	 */
	public void detachChildAt(int childIndex) {
		RecyclerView recyclerView = (RecyclerView) source;
		View childAt = recyclerView.getChildAt(childIndex);
		if (childAt != null) {
			recyclerView.dispatchChildDetached(childAt);
			childAt.clearAnimation();
		}
		recyclerView.removeViewAt(childIndex);
	}

	@Override
	public ModelLoader createDecoder(MultiModelLoaderFactory factory) {
		return new AssetLoader((AssetManager) source, this, 0);
	}

	@Override
	public IndexedNode applyChildUpdates(IndexedNode oldSnapshot, IndexedNode newSnapshot, ChangeAccumulator events) {
		Index index = (Index) source;
		Assertions.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnapshot.index == index);
		if (events != null) {
			Iterator it = oldSnapshot.node.iterator();
			PriorityIndex node;
			while (true) {
				boolean hasNext = it.hasNext();
				// node is set to the shared PriorityIndex on each pass and is used after the loop
				// as the index for every recorded change.
				node = PriorityIndex.INSTANCE;
				if (!hasNext) {
					break;
				}
				NamedNode next = (NamedNode) it.next();
				Node replacement = newSnapshot.node;
				if (!replacement.hasChild(next.name)) {
					IndexedNode indexedNode = new IndexedNode(next.node, node);
					events.trackChange(new Change(1, indexedNode, next.name, null));
				}
			}
			// A leaf new snapshot has no children to add or change, so only removals are reported
			// for it.
			if (!newSnapshot.node.isLeafNode()) {
				for (NamedNode next2 : (Iterable<NamedNode>) newSnapshot.node) {
					Node replacement2 = oldSnapshot.node;
					boolean hadChild = replacement2.hasChild(next2.name);
					ChildKey key = next2.name;
					Node child = next2.node;
					if (hadChild) {
						Node existing = oldSnapshot.node.getImmediateChild(key);
						if (!existing.equals(child)) {
							IndexedNode indexedNode2 = new IndexedNode(child, node);
							IndexedNode indexedNode3 = new IndexedNode(existing, node);
							events.trackChange(new Change(4, indexedNode2, key, indexedNode3));
						}
					} else {
						IndexedNode indexedNode4 = new IndexedNode(child, node);
						events.trackChange(new Change(2, indexedNode4, key, null));
					}
				}
			}
		}
		return newSnapshot;
	}

	@Override
	public Object applyIndexValue(Path index, Object value, Object accumulator) {
		Node node = (Node) value;
		return ((CompoundWrite) accumulator).addWrite(((Path) this.source).child(index), node);
	}

	@Override
	public void close() {
		ContentProviderClient contentProviderClient = (ContentProviderClient) source;
		if (contentProviderClient != null) {
			contentProviderClient.release();
		}
	}

	@Override
	public ClipData getClipData() {
		ContentInfo contentInfo = ((ContentInfo) source);
		return contentInfo.getClip();
	}

	@Override
	public void completeWithResult(String result) {
		((TaskCompletionSource) source).setResult(result);
	}

	@Override
	public boolean movePageBackward(View view) {
		int page = ((ViewPager2) view).getCurrentItem() - 1;
		ViewPager2 viewPager = ((PageAccessibilityProvider) source).viewPager;
		if (viewPager.mUserInputEnabled) {
			viewPager.setCurrentItemInternal(page);
		}
		return true;
	}

	@Override
	public void onInstallResult(int resultCode, Serializable resultObject) {
		String str = "";
		switch (resultCode) {
			case 1:
				str = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				str = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				str = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				str = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				str = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				str = "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		// Codes 6, 7 and 8 are logged as errors with resultObject as the cause, so for these codes
		// it must be a Throwable or null; all other codes go to the debug log.
		if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
			Log.e("ProfileInstaller", str, (Throwable) resultObject);
		} else {
			Log.d("ProfileInstaller", str);
		}
		((ProfileInstallReceiver) source).setResultCode(resultCode);
	}

	@Override
	public int getContentFlags() {
		return ((ContentInfo) source).getFlags();
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
		ContentProviderClient contentProviderClient = (ContentProviderClient) source;
		if (contentProviderClient == null) {
			return null;
		}
		try {
			return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
		} catch (RemoteException e) {
			Log.w("FontsProvider", "Unable to query the content provider", e);
			return null;
		}
	}

	@Override
	public void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public IndexedNode removeFromNode(IndexedNode indexedNode, Node child) {
		if (indexedNode.node.isEmpty()) {
			return indexedNode;
		}
		return new IndexedNode(indexedNode.node.updatePriority(child), indexedNode.index, indexedNode.children);
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) source;
	}

	@Override
	public Object createState() {
		ProviderBundle bundle = (ProviderBundle) source;
		InstanceProvider first = (InstanceProvider) bundle.firstProvider;
		Clock firstClock = (Clock) bundle.firstClock;
		Clock secondClock = (Clock) bundle.secondClock;
		InstanceProvider second = (InstanceProvider) bundle.secondProvider;
		InstanceProvider third = (InstanceProvider) bundle.thirdProvider;
		InstanceProvider fourth = (InstanceProvider) bundle.fourthProvider;
		CompletionHandler handler = (CompletionHandler) bundle.handler;
		return new WorkRunner(first, second, third, fourth, firstClock, secondClock, handler);
	}

	@Override
	public void onPermissionResult(Object result) {
		switch (this.type) {
			case 3:
				Boolean bool = (Boolean) result;
				((PermissionRequest) this.source).getClass();
				break;
			default:
				Map<String, Boolean> map = (Map) result;
				// Keys and values are read from the same map, so index i of permissions and of
				// grantResults describe one entry; {CAMERA=true} becomes [CAMERA] and
				// [PERMISSION_GRANTED].
				String[] permissions = map.keySet().toArray(new String[0]);
				ArrayList arrayList = new ArrayList(map.values());
				int[] grantResults = new int[arrayList.size()];
				for (int i = 0; i < arrayList.size(); i++) {
					grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
				}
				FragmentManager fragmentManager = (FragmentManager) source;
				// Pops the earliest recorded launch, so results are matched to requests first in,
				// first out; a missing entry or an unknown fragment is logged and the result
				// dropped.
				FragmentManager.LaunchedFragmentInfo info = (FragmentManager.LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
				if (info == null) {
					Log.w("FragmentManager", "No permissions were requested for " + this);
					return;
				}
				String str = info.mWho;
				HostFragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(str);
				if (fragment == null) {
					Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
					return;
				}
				fragment.onRequestPermissionsResult(info.mRequestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	public View getViewAt(int index) {
		return ((LayoutManager) source).getChildAt(index);
	}

	@Override
	public void onPageScrollState(int state) {
	}

	@Override
	public void onComplete(Task task) {
		if (task.isSuccessful()) {
			try {
				AppLog.log(String.valueOf(((Snapshot) task.getResult()).indexedNode.node.getValue()));
				Map map = (Map) ((Snapshot) task.getResult()).indexedNode.node.getValue();
				// Throwing here sends a null value to the catch below, which only logs the
				// message, so no dialog is shown.
				if (map == null) {
					throw new Exception("Data is null.");
				}
				ArrayList arrayList = new ArrayList();
				Iterator it = map.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry) it.next();
					String str = (String) entry.getKey();
					Map userData = (Map) entry.getValue();
					AppLog.log(String.format("Key: %s, Value: %s", str, userData));
					// String.valueOf turns a missing field into the text "null" rather than
					// failing.
					arrayList.add(new User(String.valueOf(userData.get("uid")), String.valueOf(userData.get("name")), String.valueOf(userData.get("email")), String.valueOf(userData.get("photo_url")), String.valueOf(userData.get("qoin"))));
				}
				Collections.sort(arrayList, new SortComparator(2));
				// Only the 15 users with the most qoin are listed
				if (arrayList.size() > 15) {
					// With 20 users, subList(15, 20).clear() drops the last five and leaves
					// indices 0 to 14.
					arrayList.subList(15, arrayList.size()).clear();
				}
				new ListDialog((HomeActivity) source).showList(arrayList);
			} catch (Throwable error) {
				AppLog.log(error.getMessage());
			}
		} else {
			AppLog.log(String.valueOf(task.getException()));
		}
	}

	@Override
	public int getAvailableCount() {
		LayoutManager layoutManager = (LayoutManager) source;
		return layoutManager.width - layoutManager.getPaddingRight();
	}

	@Override
	public int getTotalCount() {
		return ((LayoutManager) source).getPaddingLeft();
	}

	@Override
	public void onItemRemoved(int index) {
	}

	@Override
	public int getContentSource() {
		return ((ContentInfo) source).getSource();
	}

	@Override
	public Object then(Task task) {
		if (!task.isSuccessful()) {
			Exception exception = task.getException();
			Preconditions.checkNotNull(exception);
			Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
			return ((TokenCall) source).callWithToken("NO_RECAPTCHA");
		}
		return ((TokenCall) source).callWithToken((String) task.getResult());
	}

	/**
	 * Builds the source for the type. Type 9 leaves it null, 13 gets a HashMap, 26 the ArrayDeque
	 * buffer pool and 29 a ModelCache created with 500L. Any other type gets a plain Object plus a
	 * main-looper Handler whose MessageCallback refers to this adapter.
	 */
	public MultiCallbackAdapter(int type) {
		this.type = type;
		if (type == 9) {
			return;
		} else if (type != 13) {
			if (type != 26) {
				if (type == 29) {
					source = new ModelCache(500L);
					return;
				}
				source = new Object();
				new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
				return;
			}
			source = new ArrayDeque();
			return;
		}
		source = new HashMap();
	}

	@Override
	public String toString() {
		switch (type) {
			case 1:
				return "ContentInfoCompat{" + ((ContentInfo) source) + "}";
			default:
				return super.toString();
		}
	}

	@Override
	public int getRightWithMargin(View view) {
		LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
		Rect rect = layoutParams.decorInsets;
		return view.getRight() + rect.right + layoutParams.rightMargin;
	}

	@Override
	public void failWith(String msg) {
		((TaskCompletionSource) source).setException(new Exception(msg));
	}

	@Override
	public int getLeftWithMargin(View view) {
		LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

		Rect rect = layoutParams.decorInsets;

		return view.getLeft() - rect.left - layoutParams.leftMargin;
	}

	@Override
	public void dispatchUpdate() {
		((StateUpdater) source).update();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset) {
	}

	@Override
	public void onResult(int result) {
		// Type 5: a countdown tick shows the seconds left on the game's bar.
		((ProgressStatsBinding) ((GameActivity) source).binding).progressBar.setProgress(result);
	}

	@Override
	public void onSuccess(Object result) {
		// Type 4: the countdown task is done, so the game ends on the UI thread.
		GameActivity activity = ((CountdownTimer) source).activity;
		activity.runOnUiThread(new ActionDispatcher(activity, 7));
	}

	@Override
	public void onFailure(Throwable error) {
		AppLog.log(error.getMessage());
	}

}
