/*
 * Collects a feedback report made of a type picked from a single-choice dialog, content, a contact
 * and optional images. Save disables itself and runs the validator. On success a Feedback is
 * built, and then either an upload thread starts when images were chosen or the handler is
 * messaged at once. handler and feedback are fields so that both paths can reach the built report.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.bean.other.Feedback;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.NetworkUtil;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.picture.PictureCache;
import com.zy.xab.widget.ImagesSelector;

import java.util.List;

public class FeedbackFragment extends BaseFragment2 implements Validator.ValidationListener{
    /**
     * The Order values give the validator the field order: type 1, content 2, contact 3.
     */
    @NotEmpty(messageResId = R.string.k3, sequence = 1)
    @Order(1)
    @BindView(R.id.i3) TextView mChooseType;
    @NotEmpty(messageResId = R.string.k5, sequence = 1)
    @Order(2)
    @BindView(R.id.hs) EditText mContent;
    @NotEmpty(messageResId = R.string.k4, sequence = 1)
    @Order(3)
    @BindView(R.id.il) EditText mContact;
    @BindView(R.id.ht) ImagesSelector mImages;

    MenuItem saveItem;
    AlertDialog typeDialog;
    String typeName;
    /**
     * Stays -1 until a type is chosen; it is passed to the dialog as the checked index and holds a
     * zero-based position.
     */
    int selectedType = -1;
    PictureCache<Feedback> submitCallback;
    Handler handler;
    Feedback feedback;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);

        // The selector is given a count of 1.
        mImages.setImageSelectCount(1);
        handler = new FeedbackHandler(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cn;
    }

    @Override
    protected void initData() {
        super.initData();

        validator.setValidationListener(this);
        // The contact field is prefilled with the phone of the user stored in preferences, and the
        // user can still change it.
        mContact.setText(AppContext.loadUserFromPrefs().getPhone());
    }

    @OnClick({R.id.i2})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.i2:
                // The same array goes to the listener so that the chosen index can be mapped back
                // to its label.
                String[] chooseTypeArray = getResources().getStringArray(R.array.a);
                typeDialog = DialogUtil.createSingleChoiceDialog(getActivity(),
                        getString(R.string.kr), chooseTypeArray, selectedType,
                        new FeedbackTypeClickListener(this, chooseTypeArray)).show();

                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.l, menu);
        saveItem = getToolbar().getMenu().findItem(R.id.qu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qu:
                // Disabled so a repeat tap cannot submit twice; the failure and offline branches
                // enable it again.
                saveItem.setEnabled(false);
                validator.validate();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onValidationSucceeded() {

        if (NetworkUtil.isNetworkAvailable()) {
            feedback = new Feedback();
            // feedback types are numbered from 1
            feedback.setType(String.valueOf(selectedType + 1));
            feedback.setContent(mContent.getText().toString());
            feedback.setContact(mContact.getText().toString());

            // getPaths is checked for null before its length, so a missing or empty selection
            // takes the no-upload path.
            if (mImages.getPaths() != null && mImages.getPaths().length > 0) {
                showProgress(R.string.lm);

                // The upload runs on its own thread while a progress indicator is shown.
                PictureUploadThread uploadThread = new PictureUploadThread(this);
                uploadThread.start();
            } else {
                // Message 0 goes to the handler without any upload.
                handler.sendEmptyMessage(0);
            }
        } else {
            saveItem.setEnabled(true);
            ToastUtil.showToast(R.string.np);
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        saveItem.setEnabled(true);
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getActivity());

            ToastUtil.showToast(message);
        }
    }
}
