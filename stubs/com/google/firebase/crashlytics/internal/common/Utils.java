// Stand-in for Crashlytics' task utils: runs the callable's task into the completion source.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Utils {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Callable<?> callable, Executor executor, TaskCompletionSource<?> tcs) {
        TaskCompletionSource source = tcs;
        try {
            ((Task<Object>) callable.call()).addOnCompleteListener(executor, task -> {
                if (task.isSuccessful()) source.setResult(task.getResult());
                else source.setException(task.getException());
            });
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
