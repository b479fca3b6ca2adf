/*
 * Stand-in sign-in screen shared by the Google sign-in and Facebook login stand-ins: a plain dialog where
 * the user types an account name (EditText id android.R.id.edit) and presses OK or Cancel. The listener
 * gets the trimmed name, or null when the dialog was cancelled or the name was left empty.
 */
package standin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

public final class AccountNameDialog {

    public interface Listener {
        void onAccountName(String accountName);
    }

    private AccountNameDialog() {
    }

    public static AlertDialog show(Context context, String title, final Listener listener) {
        final EditText input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setHint("Account name");
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        final String[] answer = {null};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String name = input.getText().toString().trim();
                        answer[0] = name.isEmpty() ? null : name;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        listener.onAccountName(answer[0]);
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
