// Stand-in for ARouter: routes are the manifest's activities by @Route path; providers come from registerProvider; inject runs $$ARouter$$Autowired.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Context context;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, Object> providers = new LinkedHashMap<>();

    /**
     * Returns the instance even before init, where ARouter throws InitException.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Call from Application.onCreate: reads the @Route paths of the manifest's activities. */
    public static synchronized void init(Application app) {
        // Only manifest activities carrying @Route become routes here, where ARouter reads its
        // generated route tables.
        context = app;
        INSTANCE.routes.clear();
        try {
            ActivityInfo[] activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return;
            for (ActivityInfo info : activities) {
                try {
                    Route route = Class.forName(info.name).getAnnotation(Route.class);
                    if (route != null) INSTANCE.routes.put(route.path(), Class.forName(info.name));
                } catch (ClassNotFoundException ignored) {
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ARouter", e);
        }
    }

    /** Registers the provider returned by navigation(type) (and for its supertypes). */
    public synchronized <T> void registerProvider(Class<T> type, T provider) {
        // ARouter has no such method; providers here come only from these calls, never from
        // @Route.
        if (provider instanceof IProvider) ((IProvider) provider).init(context);
        providers.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        Object found = providers.get(service);
        if (found == null) {
            for (Object p : providers.values()) if (service.isInstance(p)) found = p;
        }
        return (T) found;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        try {
            Class<?> cls = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) cls.getDeclaredConstructor().newInstance()).inject(target);
        } catch (ClassNotFoundException ignored) {
        } catch (ReflectiveOperationException e) {
            // ARouter's autowiring swallows injector failures; this rethrows them.
            throw new RuntimeException(e);
        }
    }

    public Object navigation(Context from, Postcard postcard) {
        Class<?> target = routes.get(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        Context ctx = from != null ? from : context;
        Intent intent = new Intent(ctx, target);
        intent.putExtras(postcard.getExtras());
        if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        return null;
    }
}
