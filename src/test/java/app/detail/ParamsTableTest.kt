/*
 * Renders a ParamsTableView in a Robolectric activity with two products, one group without values
 * and one group with two values, then reads back the visible texts of each row. The table is
 * measured, laid out at 1080 by 1920 and the main looper is drained before any child is inspected.
 * The header is matched loosely and the other rows exactly.
 */
package app.detail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.detail.adapter.ParamsAdapter
import app.table.ParamsTableView
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassItemEntity
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The parameter page's table (ParamsFragment hands its ParamsAdapter and the loaded parameters to
 * the table view): a header of the products, a group without values as a section title, and a
 * parameter row with its name and one value per product.
 */
@RunWith(RobolectricTestRunner::class)
class ParamsTableTest {

    /**
     * Collects the text of every visible TextView under the view, depth first in child order. A
     * hidden view drops its whole subtree, and a view that is neither a TextView nor a ViewGroup
     * adds nothing.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun seriesParamsShowProductsSectionsAndValues() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val table = ParamsTableView(activity)
        activity.setContentView(table)
        val params = DetailParamsEntity(
            itemType = 1,
            productEntitys = mutableListOf(DetailSeriesProductEntity(id = "p1", name = "P1"),
                DetailSeriesProductEntity(id = "p2", name = "P2")),
            twoClassEntitys = mutableListOf(
                DetailParamsTwoClassEntity(name = "Size"),
                DetailParamsTwoClassEntity(name = "Weight", twoClassItemEntitys = mutableListOf(
                    DetailParamsTwoClassItemEntity(name = "1kg"), DetailParamsTwoClassItemEntity(name = "2kg"))))
        )

        table.setParams(ParamsAdapter(activity), params)
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        table.layout(0, 0, 1080, 1920)
        // Runs everything posted to the main thread during setParams or layout, so it has finished
        // before the children are counted.
        shadowOf(Looper.getMainLooper()).idle()

        // Three children: the header, the Size group with no values, and the Weight group.
        assertEquals(3, table.childCount)
        val header = shownTexts(table.getChildAt(0))
        // The header may show other texts, so only those starting with P are compared; these are
        // the product names, in product order.
        assertEquals(listOf("P1", "P2"), header.filter { it.startsWith("P") })
        assertEquals(listOf("Size"), shownTexts(table.getChildAt(1)))
        assertEquals(listOf("Weight", "1kg", "2kg"), shownTexts(table.getChildAt(2)))
        controller.pause().stop().destroy()
    }
}
