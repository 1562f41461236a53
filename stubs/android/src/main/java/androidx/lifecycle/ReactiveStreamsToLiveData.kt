// Stand-in for lifecycle-reactivestreams-ktx (only 2.10.0 served, unreadable by Kotlin 1.7): Publisher.toLiveData().
package androidx.lifecycle

import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
