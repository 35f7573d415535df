/*
 * changeThread runs its work on the IO dispatcher through suspendIO and hands the result to a
 * callback on the Main dispatcher.
 */
package utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//切换线程：在IO线程执行thread，结果交给主线程的main
fun <T,E>T.changeThread(thread:suspend ()->E, main:( (E)->Unit )){
    CoroutineScope(Dispatchers.Main).launch {
        // main runs only after the IO work returns.
        main(suspendIO { thread() })
    }
}
//在IO线程执行
suspend fun <T>suspendIO(thread:suspend CoroutineScope.()->T):T{
    return withContext(Dispatchers.IO){
        thread()
    }
}
