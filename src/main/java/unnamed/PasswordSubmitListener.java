/*
 * Validates the change-password form when it is submitted, hiding the soft keyboard first. When no
 * password is stored yet, the new and confirmation fields must both be non-empty and equal.
 * Otherwise the old password is also required, and its hash must equal the stored one. On success,
 * the hash of the new password is saved and the activity finishes. On each failure, a message is
 * shown in hintText and nothing is saved.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syvelix.learnenglishlockscreen.ChangePassActivity;
import com.syvelix.learnenglishlockscreen.R;

public final class PasswordSubmitListener implements View.OnClickListener {
    final ChangePassActivity activity;

    public PasswordSubmitListener(ChangePassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden only when some view has focus, because its window token is needed
        // for the call.
        View currentView = this.activity.getCurrentFocus();

        if (currentView != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (this.activity.noPasswordSet) {
            if (this.activity.newPasswordInput.getText().toString().isEmpty() || this.activity.confirmPasswordInput.getText().toString().isEmpty()) {
                this.activity.hintText.setText(this.activity.getString(R.string.chang_pass_enter_valid_input_error));
            } else if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString())) {
                this.activity.hintText.setText(this.activity.getString(R.string.chang_pass_new_pass_error));
            } else {
                this.activity.preferences.edit().putString(PrefKeys.PASSWORD_KEY, PasswordHasher.hash(this.activity.newPasswordInput.getText().toString())).commit();
                this.activity.finish();
            }
        } else if (this.activity.oldPasswordInput.getText().toString().isEmpty() || this.activity.newPasswordInput.getText().toString().isEmpty() || this.activity.confirmPasswordInput.getText().toString().isEmpty()) {
            this.activity.hintText.setText(this.activity.getString(R.string.chang_pass_enter_valid_input_error));
        } else if (!PasswordHasher.hash(this.activity.oldPasswordInput.getText().toString()).equals(this.activity.preferences.getString(PrefKeys.PASSWORD_KEY, ""))) {
            this.activity.hintText.setText(this.activity.getString(R.string.chang_pass_old_pass_error));
        } else if (!this.activity.newPasswordInput.getText().toString().equals(this.activity.confirmPasswordInput.getText().toString())) {
            this.activity.hintText.setText(this.activity.getString(R.string.chang_pass_new_pass_error));
        } else {
            this.activity.preferences.edit().putString(PrefKeys.PASSWORD_KEY, PasswordHasher.hash(this.activity.newPasswordInput.getText().toString())).commit();
            this.activity.finish();
        }
    }
}
