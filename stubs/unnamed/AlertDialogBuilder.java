// Stand-in for the support library's AlertDialog.Builder: its params are shown in a platform
// AlertDialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Only setTitle is offered here; the support library's builder also has setters for the message,
 * the positive button and the icon.
 */
public final class AlertDialogBuilder {

    public static final class Params {
        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public int iconId;
    }

    public final Params params = new Params();

    public AlertDialogBuilder(Context context) {
        params.context = context;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setIcon(params.iconId)
                .show();
    }
}
