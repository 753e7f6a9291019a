/*
 * Click handler that holds four boolean flags and a PlatformDetailModel, all fixed at
 * construction. On each click it passes them, together with the clicked View, to a static method
 * on SocialAdapterKt in the same order as the constructor arguments.
 */
package com.welmenia.media.platform.ui.adapter;

import android.view.View;

import com.welmenia.media.platform.model.PlatformDetailModel;

public final class SocialAdapterOnClickListener implements View.OnClickListener{

    public final boolean flag0;
    public final PlatformDetailModel model;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;

    public SocialAdapterOnClickListener(boolean flag0, PlatformDetailModel model, boolean flag2, boolean flag3, boolean flag4){
        this.flag0 = flag0;
        this.model = model;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }

    @Override
    public final void onClick(View v){
        SocialAdapterKt._lambda$WJ8LoeRFoWn4w_lFqCNm1G3VB_k(flag0,model,flag2,flag3,flag4,v);
    }
}
