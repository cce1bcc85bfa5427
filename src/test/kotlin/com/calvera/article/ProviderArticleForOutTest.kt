/*
 * Checks that the provider registered as article_for_out builds a favourites fragment. The
 * fragment must keep the given Bundle and list the signed-in user's favourites from the stub
 * server.
 */
package com.calvera.article

import android.os.Bundle
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.calvera.article.provider.ProviderArticleForOut
import com.calvera.article.ui.fragment.FavoriteArticleFragment
import com.calvera.baselibrary.data.AppData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import router.Providers
import testing.server
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class ProviderArticleForOutTest {
    private val server = server()

    /**
     * AppData is a shared singleton, so the user id is cleared after each test to keep it out of
     * the others.
     */
    @After
    fun signOut() = AppData.getInstance().setUserId(null)

    @Test
    fun theProviderByNameGivesTheFavouritesOfTheUser() {
        AppData.getInstance().setUserId("u_1")
        val args = Bundle().apply { putString("from", "mine") }
        // The fragment's arguments must be the very same Bundle object, not a copy.
        val fragment = (Providers.get("article_for_out") as ProviderArticleForOut).getFavoriteArticleFragment(args)
        assertSame(args, (fragment as FavoriteArticleFragment).arguments)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView() as ListView
        val expected = server.find("article_favorite") { it["userId"].asString == "u_1" }.map { it["title"].asString }
        waitFor { list.adapter.count == expected.size }
        assertEquals(expected, (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }
}
