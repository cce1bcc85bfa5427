/*
 * Shows one Fragment as the whole content view. RouterMeta.createIntent puts the fragment's class
 * name in the FRAGMENT extra, and every other extra becomes the fragment's arguments. The fragment
 * property returns whatever fragment fills android.R.id.content at that moment.
 */
package router

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Hosts a routed Fragment, with the intent's extras as its arguments. */
class FragmentHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a first create. After recreation the FragmentManager restores the
        // fragment itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(FRAGMENT)!!
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = Bundle(intent.extras).apply { remove(FRAGMENT) }
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, name).commitNow()
        }
    }

    val fragment: Fragment? get() = supportFragmentManager.findFragmentById(android.R.id.content)

    companion object {
        const val FRAGMENT = "router_fragment"
    }
}
