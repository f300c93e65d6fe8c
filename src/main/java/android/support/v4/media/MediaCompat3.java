/*
 * Static one-call wrappers for accessibility collection info, a fixed drawable resource, file
 * seeking, description extras, path-driven animation and job completion. seekFile routes any error
 * from the seek through sneakyThrow, so checked exceptions escape unchanged without being
 * declared.
 */
package android.support.v4.media;

import android.animation.ObjectAnimator;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.os.Bundle;
import android.system.Os;
import android.util.Property;
import android.view.accessibility.AccessibilityNodeInfo;

import com.tordavo.dhome.oa.R;

import java.io.FileDescriptor;

public final class MediaCompat3
{
    public static AccessibilityNodeInfo.CollectionInfo createCollectionInfo(int rowCount, int columnCount, int selectionMode)
    {
        // The collection is always reported as non-hierarchical.
        return AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
    }

    public static Drawable getDrawableRes(Resources res)
    {
        // A null theme loads the drawable without theme attributes applied.
        return res.getDrawable(R.drawable.bianji, null);
    }

    public static void seekFile(FileDescriptor fd, int whence)
    {
        try
        {
            // Moves to offset 0 relative to whence, so with SEEK_SET this rewinds to the start;
            // the resulting position is dropped.
            Os.lseek(fd, 0L, whence);
        }
        catch (Throwable thrown)
        {
            // sneakyThrow itself throws, so this throw is never reached; it only gives the catch
            // block an ending with no return path.
            throw sneakyThrow(thrown);
        }
    }

    public static void setExtras(MediaDescription.Builder builder, Bundle extras)
    {
        builder.setExtras(extras);
    }

    public static ObjectAnimator createObjectAnimator(Object target, Property property, Path path)
    {
        // With a null converter the property receives the path's PointF values directly.
        return ObjectAnimator.ofObject(target, property, null, path);
    }

    public static void finishJob(JobService su, JobParameters parameters)
    {
        // false tells the scheduler the job does not need rescheduling.
        su.jobFinished(parameters, false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }
}
