/*
 * One adapter object serves four callback interfaces through a single target field. Each callback
 * casts that field to the type it needs. An instance therefore works only for the callbacks its
 * target fits, and any other call fails with a ClassCastException.
 */
package app.binding;

import android.database.Cursor;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.velnotix.app.App;
import com.petterp.floatingx.imp.app.FxAppPlatformProvider;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import persistence.MessageStore;
import persistence.RowHandler;

import kotlin.jvm.functions.Function0;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Shared callback adapter; the type of {@code target} depends on which interface is invoked.
 */
public final class DelegatingCallback implements OnGetOaidListener, RowHandler, OnApplyWindowInsetsListener, EventListener.Factory {
    public final Object target;

    public DelegatingCallback(Object target) {
        this.target = target;
    }

    // Records every row of the cursor as dropped because the message is too old.
    @Override
    public Object apply(Object o) {
        // Both casts run before the loop, so a wrong cursor or target fails before any row is
        // recorded.
        Cursor cursor = (Cursor) o;
        MessageStore messageStore = (MessageStore) target;
        while (cursor.moveToNext()) {
            // Column 0 must hold the integer message id and column 1 its text. The loop ends when
            // moveToNext returns false, so an empty cursor records nothing.
            int messageId = cursor.getInt(0);
            String text = cursor.getString(1);
            messageStore.recordDropped(messageId, LogEventDropped$Reason.MESSAGE_TOO_OLD, text);
        }
        return null;
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.a((EventListener) target, call);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat compat) {
        return FxAppPlatformProvider.a((FxAppPlatformProvider) target, view, compat);
    }

    @Override
    public void onGetOaid(String oaid) {
        ((App.Companion) null).onOaidResult((Function0) target, oaid);
    }
}
