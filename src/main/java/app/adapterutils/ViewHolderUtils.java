package app.adapterutils;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.utils.EventHookUtilKt;

import java.util.List;

public final class ViewHolderUtils {
    /**
     * Private, so this helper class is never instantiated.
     */
    private ViewHolderUtils() {
    }

    /**
     * Attaches each callback (a FastAdapter EventHook) to the views of viewHolder it binds to, with
     * FastAdapter's own bind (Kotlin-internal, so it is called from Java).
     */
    public static void prepare(List callbacks, RecyclerView.ViewHolder viewHolder) {
        EventHookUtilKt.bind(callbacks, viewHolder);
    }
}
