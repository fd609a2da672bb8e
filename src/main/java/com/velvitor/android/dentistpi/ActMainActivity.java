/*
 * Hosts a custom side-slip view pager and fills it with two blank fragments. The inner adapter
 * serves them by indexing into the list it was given. The pager shows those fragments in list
 * order.
 */
package com.velvitor.android.dentistpi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import java.util.ArrayList;
import java.util.List;

public class ActMainActivity extends AppCompatActivity {
    private TempSideSlipViewPager test_viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_layout);

        test_viewPager= (TempSideSlipViewPager) findViewById(R.id.test_viewPager);

        List<Fragment> listF=new ArrayList<>();
        listF.add(new Fragment());
        listF.add(new Fragment());
        // The adapter keeps a reference to listF, so the page count and order follow that list's
        // contents.
        test_viewPager.setAdapter(new adapter(getSupportFragmentManager(),listF));

    }
    /**
     * A pager adapter backed by a caller-supplied list: getCount is the list size, and getItem
     * returns the element at that position.
     */
    public class adapter extends FragmentStatePagerAdapter {
        List<Fragment> fList;
        public adapter(FragmentManager fm, List<Fragment> fList) {
            super(fm);
            this.fList=fList;
        }

        @Override
        public int getCount() {
            return fList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fList.get(position);
        }
    }
}
