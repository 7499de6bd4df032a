package com.zy.xab.adapter2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.xab.R;
import com.zy.xab.bean.other.Update;
import com.zy.xab.common.ActivityTracker;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.UpdateChecker;

/**
 * Sets the content view from getLayoutId, binds it, installs the toolbar (R.id.dr, title R.id.ds)
 * as the action bar, then runs initFragment, the title, initViews and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Set while a forced update was left unanswered; onResume then shows pendingUpdate again.
     */
    public static boolean forceUpdating;
    public static Update pendingUpdate;
    protected boolean sessionInitialized;
    protected TextView titleView;
    private Toolbar toolbar;
    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Layouts without a toolbar (splash, guide, advertising) get no action bar.
        toolbar = (Toolbar) findViewById(R.id.dr);
        if (toolbar != null)
        {
            titleView = (TextView) toolbar.findViewById(R.id.ds);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBackButton());
        }
        // The fragment comes first: DetailActivity and SimpleBackActivity pick the title there.
        initFragment(savedInstanceState);
        int titleRes = getTitleRes();
        if (titleRes != 0 && titleView != null)
        {
            titleView.setText(titleRes);
        }
        initViews();
        initData();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The chat alerts show on the activity in front.
        ActivityTracker.getInstance().setActivity(this);
        if (forceUpdating && pendingUpdate != null)
        {
            UpdateChecker.showForceUpdateDialog(pendingUpdate, this);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Leaving the screen (e.g. for the download) brings the forced dialog back on return.
        if (pendingUpdate != null)
        {
            forceUpdating = true;
        }
    }

    /**
     * The title shows in R.id.ds only, also when a subclass sets its toolbar again (MainActivity).
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar)
    {
        super.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract int getLayoutId();

    protected void initFragment(Bundle savedInstanceState)
    {
    }

    protected void initViews()
    {
    }

    protected void initData()
    {
    }

    protected boolean showBackButton()
    {
        return false;
    }

    /**
     * 0 leaves the title to the subclass.
     */
    protected int getTitleRes()
    {
        return R.string.i2;
    }

    public Toolbar getToolbar()
    {
        return toolbar;
    }

    protected View inflateView(int layoutRes)
    {
        return LayoutInflater.from(this).inflate(layoutRes, null);
    }

    protected void addFragment(int containerId, Fragment fragment)
    {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    public void showWaitDialog(int resId)
    {
        if (waitDialog == null)
        {
            waitDialog = DialogUtil.createProgressDialog(this, getString(resId));
        }
        waitDialog.setMessage(getString(resId));
        waitDialog.show();
    }

    public void hideWaitDialog()
    {
        if (waitDialog != null)
        {
            waitDialog.dismiss();
        }
    }
}
