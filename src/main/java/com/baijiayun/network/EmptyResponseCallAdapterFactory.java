/*
 * Retrofit call adapter factory that wraps whatever adapter would otherwise handle an Observable
 * return type and passes each emitted item through flatMap, substituting a new Object for a null
 * item. Other return types get the next adapter unchanged.
 */
package com.baijiayun.network;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter looks only at factories registered after this one, so an adapter able to
        // build Observables must be added later, or Retrofit fails to create the service method.
        CallAdapter<?, ?> callAdapter = retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType) == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter<Observable<?>, ?>) callAdapter);
        }
        return callAdapter;
    }

    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {

        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Object adapt(Call<Observable<?>> call) {
            return ((Observable<Object>) delegate.adapt(call)).flatMap(o -> {
                if (o == null) {
                    o = new Object();
                    return Observable.just(o);
                } else {
                    return Observable.just(o);
                }
            });
        }

        @Override
        public Type responseType() {
            // Delegating the response type keeps converter selection the same as without this
            // wrapper.
            return delegate.responseType();
        }
    }

}
