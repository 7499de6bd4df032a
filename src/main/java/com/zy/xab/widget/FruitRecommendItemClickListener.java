/*
 * Click handler for the recommend list. On a tap it finds the TextView with id kc inside the
 * clicked item view and shows that view's text in a toast, so every item layout must contain that
 * id.
 */
package com.zy.xab.widget;

import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.ItemClickListener;
import com.zy.xab.common.ToastUtil;

class FruitRecommendItemClickListener implements ItemClickListener {
    final ViewHomePageLoveFruitRecommend recommendView;

    FruitRecommendItemClickListener(ViewHomePageLoveFruitRecommend recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onItemClick(View v, int position) {

        TextView tv_fruit_name = (TextView) v.findViewById(R.id.kc);
        String nameShow = tv_fruit_name.getText().toString();
        ToastUtil.showToast(nameShow);
    }
}
