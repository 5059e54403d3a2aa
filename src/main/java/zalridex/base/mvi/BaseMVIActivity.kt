/*
 * Activity base that inflates its view binding by reflection from the type argument, sets it as
 * content, then runs the IBaseView hooks in a fixed order. Hooks may read binding because it is
 * assigned first.
 */
package zalridex.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import zalridex.base.EllaBaseActivity
import zalridex.base.IBaseView
import java.lang.reflect.ParameterizedType

open class BaseMVIActivity<T : ViewBinding> : EllaBaseActivity(), IBaseView {
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        initView()
        initData()
        initViewModel()
        initListener()
    }

    private fun initViewBinding() {
        val type = javaClass.genericSuperclass
        // If the runtime class's direct superclass is not parameterized, binding stays
        // uninitialized and no content view is set.
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<*>
            val inflate =
                clazz.getMethod("inflate", LayoutInflater::class.java)
            binding = inflate.invoke(null, layoutInflater) as T
            setContentView(binding.root)
        }
    }
}
