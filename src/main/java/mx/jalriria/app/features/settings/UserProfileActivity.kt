/*
 * Hosts the user profile screen as a single-fragment activity, supplying a new UserProfileFragment
 * and a title taken from string resources.
 */
package mx.jalriria.app.features.settings

import android.support.v4.app.Fragment

import mx.jalriria.app.R
import mx.jalriria.app.common.base.SingleFragmentActivity

class UserProfileActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment = UserProfileFragment.newInstance()

    override fun getActivityTitle(): String = getString(R.string.user_profile)
}
