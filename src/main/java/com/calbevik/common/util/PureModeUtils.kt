/*
 * Keeps one overlay lifecycle observer per tag, so a floating view can be shown, hidden or
 * detached for each activity. init loads the observer class by name, links its startVip click to
 * the application's VIP listener, registers it on the activity lifecycle and stores it under the
 * tag. show, hide and clear then look the observer up by that tag. They do nothing for a tag that
 * init never stored.
 */
package com.calbevik.common.util

import androidx.fragment.app.FragmentActivity
import com.calbevik.common.CApplication
import com.calbevik.common.lifecycle.MyDefaultLifecyclePureModeObserver
import java.lang.reflect.InvocationTargetException

//纯净模式管理类
class PureModeUtils {
    /**
     * Insertion-ordered map keyed by tag; calling init again with the same tag replaces the stored
     * observer.
     */
    private val pureModeMap by lazy { LinkedHashMap<String,MyDefaultLifecyclePureModeObserver>()}
    companion object{
        /**
         * Shared instance, created on first access; Kotlin's lazy is synchronized by default.
         */
        val instance : PureModeUtils by lazy { PureModeUtils() }
    }

    //初始化
    fun init(tag:String,activity: FragmentActivity){
        // Reflection failures are only printed, so no entry is stored and later calls for the tag
        // do nothing.
        try {
            //通过反射构造生命周期组件
            val pureModeLifecycleClass = Class.forName("com.example.puremode.utils.PureModeLifecycle")
            val pureModeLifecycle = pureModeLifecycleClass.getDeclaredConstructor().newInstance() as MyDefaultLifecyclePureModeObserver
            //设置点击回调
            pureModeLifecycle.startVip = {
                if (CApplication.getInstance().onClickToVipListener != null){
                    // The null check above lets a click pass quietly when no listener is set.
                    CApplication.getInstance().onClickToVipListener.toVip()
                }
            }
            //添加生命周期监听
            activity.lifecycle.addObserver(pureModeLifecycle)
            //存入map
            pureModeMap[tag] = pureModeLifecycle
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }catch (e: InvocationTargetException) {
            e.printStackTrace()
        }catch (e: IllegalAccessException) {
            e.printStackTrace()
        }catch (e: InstantiationException) {
            e.printStackTrace()
        }catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    //显示
    fun show(tag: String){
        pureModeMap[tag]?.showPureModeFloating()
    }
    //隐藏
    fun hide(tag: String){
        pureModeMap[tag]?.hidePureModeFloating()
    }
    //清除
    fun clear(tag: String,activity: FragmentActivity){
        val pureModeLifecycle = pureModeMap[tag]
        // Only a stored observer is hidden and then removed from the lifecycle.
        if (pureModeLifecycle != null) {
            //隐藏
            pureModeLifecycle.hidePureModeFloating()
            //解除生命周期
            activity.lifecycle.removeObserver(pureModeLifecycle)
        }
    }
}
