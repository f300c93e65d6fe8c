/*
 * Tracks resources in use, keyed by Key, through weak references, and passes them on once the
 * garbage collector clears them. On first use, activate starts a ResourceCleaner thread that waits
 * on the reference queue and posts MSG_CLEAN_REF to the main-thread handler. The handler calls
 * onResourceReleased, which removes the entry. When a strong Resource copy was kept, it wraps that
 * copy in a new EngineResource for the listener.
 */
package app.image.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import common.ApplyCodeUtils;

import core.Key;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ActiveResources {
    /**
     * Always false with the shown constructor, so ActiveResource never keeps a strong Resource and
     * onResourceReleased returns before notifying the listener.
     */
    public final boolean cacheEnabled;
    /**
     * Must be non-null whenever onResourceReleased reaches its notify step, or that call throws
     * NullPointerException.
     */
    public EngineResource.ResourceListener listener;

    /**
     * Created in activate together with the cleaner thread; ResourceCleaner blocks on this queue
     * for the life of the process.
     */
    public ReferenceQueue<EngineResource<?>> referenceQueue;

    /**
     * //被缓存在内存中的键值对
     */
    public final HashMap<Key, ActiveResource> activeResources = new HashMap<>();

    /**
     * Bound to the main looper so that onResourceReleased, which asserts the main thread, runs
     * there; messages with any other what value are left unhandled.
     */
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == MSG_CLEAN_REF) {
                        ActiveResource activeResource = (ActiveResource) msg.obj;
                        onResourceReleased(activeResource);
                        return true;
                    }
                    return false;
                }
            });

    public ActiveResources ( ) {
        this.cacheEnabled = false;
    }

    //以弱引用记录活动资源，被回收后由后台线程通知主线程
    public final void activate(Key key, EngineResource<?> resource) {
        // Only the first activate starts the thread; later calls reuse the same queue.
        if (referenceQueue == null) {
            referenceQueue = new ReferenceQueue<>();
            ResourceCleaner cleanerRunnable = new ResourceCleaner(this);
            Thread monitorThread = new Thread(cleanerRunnable, cleanerThreadName);
            monitorThread.start();
        }
       ActiveResource activeResource =
                new ActiveResource(key, resource, referenceQueue, cacheEnabled);
        ActiveResource removed = activeResources.put(key, activeResource);
        // Replacing the entry for a key drops the old strong copy and clears the old weak
        // reference, so the garbage collector will not enqueue it and the cleaner never reports
        // it.
        if (removed != null) {
            removed.resource = null;
            removed.clear();
        }
    }

    public final void onResourceReleased(ActiveResource resource) {
        util.ThreadChecks.assertMainThread();

        activeResources.remove(resource.key);

        // Nothing is passed on when no strong copy exists, because there is no data left to wrap.
        if (!resource.isCacheable || resource.resource == null) {
            return;
        }

        EngineResource<?> newResource = new EngineResource<>(resource.resource, true, false);

        EngineResource.ResourceListener listener = this.listener;
        newResource.key = resource.key;
        newResource.listener = listener;
        listener.onResourceReleased(resource.key, newResource);

    }
    private static final String cleanerThreadName = "glide-active-resources";

    private static final int MSG_CLEAN_REF = 1;

    public static final class ActiveResource extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;
        public Resource<?> resource;
        public ActiveResource( Key key, EngineResource<?> referent, ReferenceQueue<? super EngineResource<?>> queue, boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            ApplyCodeUtils.checkNotNull(key);
            this.key = key;

             Resource<?> localResource;
            // The strong copy is kept only when the referent is cacheable and retention is
            // allowed, so the data outlives the collected EngineResource wrapper.
            if (referent.isCacheable && isActiveResourceRetentionAllowed) {
                localResource = referent.resource;
                ApplyCodeUtils.checkNotNull(localResource);
            } else {
                localResource = null;
            }
            resource = localResource;

            isCacheable = referent.isCacheable;
        }

    }


}
