/*
 * Setup hooks with empty defaults; implementers override only what they need.
 */
package zalridex.base

interface IBaseView {
    fun initView() {}
    fun initData() {}
    fun initViewModel() {}
    fun initListener() {}
}
