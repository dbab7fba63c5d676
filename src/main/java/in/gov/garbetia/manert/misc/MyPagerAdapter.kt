/*
 * Feeds a ViewPager2 from a ready-made fragment list: the page count is the list size, and each
 * position returns the fragment at that index.
 */
package `in`.gov.garbetia.manert.misc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fragment: FragmentActivity, fragList: List<Fragment>):FragmentStateAdapter(fragment) {
    var fragments = fragList

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
