/*
 * Inflates every layout that the generated data binding mapper knows. For each, it checks that the
 * binding's view fields and nested binding fields are all set. It then checks that a workflow
 * string resolves and the disclaimer asset loads.
 */
package gov.elretia.b4ufly2.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import gov.elretia.b4ufly2.DataBinderMapperImpl
import gov.elretia.b4ufly2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyRegisteredLayoutInflatesToItsBindingWithItsViewsBound() {
        // The mapper's private table of layout ids is read by reflection, so the loop covers
        // exactly the layouts data binding generated code for.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // The count is pinned, so adding or removing a bound layout means changing this number.
        assertEquals(29, lookup.size())
        for (i in 0 until lookup.size()) {
            val layout = context.resources.getResourceEntryName(lookup.keyAt(i))
            val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), lookup.keyAt(i), FrameLayout(context), false)
            assertNotNull(layout, binding)
            // Public instance fields of View or ViewDataBinding type are the bound views and
            // included layouts. Any left null fails, with the layout and field name as the
            // message.
            for (field in binding!!.javaClass.fields) {
                if (Modifier.isStatic(field.modifiers)) continue
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$layout.${field.name}", field.get(binding))
                }
            }
        }
    }

    @Test
    fun textsTheDisclaimerAndTheWorkflowReadResolve() {
        assertTrue(context.getString(R.string.pre_flight_workflow_complete_text).contains("Note:"))
        assertTrue(context.assets.open("Disclaimer.html").bufferedReader().readText().isNotBlank())
    }
}
