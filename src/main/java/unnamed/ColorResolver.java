/*
 * Static helpers that forward to Android Context calls for resources, storage directories,
 * starting activities, permission checks and a main-thread Executor. Most of them are single
 * calls. getMainExecutor uses the platform executor on Android P and later; on older versions it
 * wraps a Handler on the main looper in HandlerExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class ColorResolver
{
    public static final Object LOCK = new Object();

   
    public static Drawable getDrawable(Context context, int i)
    {
        return context.getDrawable(i);
    }

    
    public static int getColor(Context context, int i)
    {
        return context.getColor(i);
    }
	
	// Runs tasks on the handler's thread
	public static class HandlerExecutor
        implements Executor
    {

        public final Handler handler;

        /**
         * Handler.post returns false when its looper is quitting, and that case becomes a
         * RejectedExecutionException, which is what the Executor contract uses for a task that
         * cannot be accepted.
         */
        public void execute(Runnable runnable)
        {
            if (!handler.post(runnable))
                throw new RejectedExecutionException(handler + " is shutting down");
            else
                return;
        }

        public HandlerExecutor(Handler handler1)
        {
            handler = handler1;
        }

    }
    
    public static Context createDeviceProtectedContext(Context context)
    {
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * Returns true whenever startActivities returns. A failure shows up as an exception from the
     * platform call, not as a false result.
     */
    public static boolean startActivitiesCompat(Context context, Intent aintent[], Bundle bundle)
    {
        context.startActivities(aintent, bundle);
        return true;
    }

    
    public static File getNoBackupDirectory(Context context)
    {
        return context.getNoBackupFilesDir();
    }

    public static Executor getMainExecutor(Context context)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return context.getMainExecutor();
        else
            return new HandlerExecutor(new Handler(context.getMainLooper()));
    }

    /**
     * Rejects a null permission name first, then checks the permission for this process's own pid
     * and uid.
     */
    public static int checkPermission(Context context, String s)
    {
        if (s == null)
                    throw new IllegalArgumentException("permission is null");
        return context.checkPermission(s, android.os.Process.myPid(), android.os.Process.myUid());
    }

   

    public static File[] getExternalFilesDirectories(Context context, String s)     {
        return context.getExternalFilesDirs(s);
    }

    public static File[] getExternalCacheDirectories(Context context)     {
        return context.getExternalCacheDirs();
    }

   
}
