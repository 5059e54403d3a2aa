/*
 * DialogFragment base that inflates a view binding by reflection from its type argument, runs the
 * IBaseView hooks once the view exists, and styles the window on start. showForResult stores a
 * callback and request code that dismissForResult hands back before dismissing. Subclasses
 * customise through open hooks: setDialogStyle in onCreate, then isFullScreenDialog,
 * setDialogWindowAttributes and setDialogLayoutParams in onStart.
 */
package zalridex.base.mvi

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import zalridex.base.IBaseView
import zalridex.base.R
import java.lang.reflect.ParameterizedType

open class BaseMVIDialogFragment<T : ViewBinding> : DialogFragment(), IBaseView {

    protected lateinit var binding: T
    private var callback: ((requestCode: Int, responseCode: Int, intent: Intent?) -> Unit)? = null
    private var requestCode = 0

    override fun onStart() {
        // The dialog window exists only after super.onStart, so the full-screen flags and the
        // window attributes are applied after it.
        super.onStart()
        if (isFullScreenDialog()) {
            adaptNotchScreen()
        }
        dialog?.window?.let {
            setDialogWindowAttributes(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, so overrides of setDialogStyle
        // run from onCreate.
        setDialogStyle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws unless the runtime class directly extends this class with a concrete
        // binding type. attachToParent is false because the fragment manager adds the returned
        // root itself.
        val type = javaClass.genericSuperclass as ParameterizedType
        binding = (type.actualTypeArguments[0] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, layoutInflater, container, false) as T
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any earlier instance is removed before showing. Exceptions from either transaction
            // are printed and swallowed, so a failed show is silent.
            manager.beginTransaction().remove(this).commit()
            if (manager.isStateSaved){
                return
            }
            super.show(manager, tag)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun show(manager: FragmentManager) {
        // The tag is the simple class name, so all instances of one subclass share it.
        show(manager, getTagClassName())
    }

    protected open fun isFullScreenDialog(): Boolean {
        return false
    }

    /**
     * Final, so subclasses cannot change the order in which the hooks run.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initViewModel()
        initListener()
    }

    private fun adaptNotchScreen() {
        dialog?.window?.run {
            this.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                this.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning the attributes pushes the changed cutout mode to the window; editing
                // the returned params alone does not apply it.
                this.attributes = this.attributes
            }
        }
    }

    override fun dismiss() {
        // A plain dismiss happens only when the app is in the background and the parent's state is
        // unsaved. Every other case, including the foreground, dismisses with state loss allowed.
        if (!AppUtils.isAppForeground() && !parentFragmentManager.isStateSaved) {
            super.dismiss()
        } else {
            super.dismissAllowingStateLoss()
        }
    }

    fun showForResult(
        manager: FragmentManager,
        requestCode: Int = 0,
        callback: ((requestCode: Int, responseCode: Int, intent: Intent?) -> Unit)?
    ) {
        show(manager)
        // With a null callback, dismissForResult still dismisses but the result is dropped.
        this.callback = callback
        this.requestCode = requestCode
    }

    protected fun dismissForResult(responseCode: Int) {
        dismissForResult(responseCode, null)
    }

    protected fun dismissForResult(responseCode: Int, intent: Intent?) {
        // The callback runs before dismiss, so it receives the stored requestCode while the
        // fragment is still attached.
        callback(responseCode, intent)
        dismiss()
    }

    private fun callback(responseCode: Int, intent: Intent?) {
        callback?.invoke(requestCode, responseCode, intent)
    }

    protected open fun setDialogStyle() {
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Dialog)
    }

    protected open fun setDialogWindowAttributes(window: Window?) {
        window ?: return
        // An alpha of zero makes the window background transparent.
        window.setBackgroundDrawable(ColorDrawable(0x00FFFFFF))
        window.attributes.windowAnimations = R.style.Animation_Scale
        // The same params object already holds the animation, and subclasses add sizing through
        // setDialogLayoutParams. The assignment below then applies both at once.
        val params = window.attributes
        setDialogLayoutParams(params)
        window.attributes = params
    }

    protected open fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // set size
    }

    private fun getTagClassName() =
        this::class.java.simpleName

}
