/*
 * Fragment base that inflates its view binding by reflection from the type argument in
 * onCreateView, then runs the IBaseView hooks once the view exists. The cast on genericSuperclass
 * throws ClassCastException unless the runtime class directly extends this class with a concrete
 * binding type.
 */
package zalridex.base.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import zalridex.base.IBaseView
import java.lang.reflect.ParameterizedType

open class BaseMVIFragment<T : ViewBinding> : Fragment(), IBaseView {

    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val type = javaClass.genericSuperclass as ParameterizedType
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = (type.actualTypeArguments[0] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, layoutInflater, container, false) as T
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initViewModel()
        initListener()
    }

}
