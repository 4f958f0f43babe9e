/*
 * Produces the request URL by appending, through a one-String method looked up by name, a fixed
 * prefix and then the base URL given at construction to a new StringBuilder. It then calls a
 * no-argument method and returns its String result. Failures are rethrown unchanged.
 */
package com.zenvitec.bi;

import com.zenvitec.bi.data.repository.event.remote.UrlBuilder;
import com.cyvinix.const_;

import java.lang.reflect.Method;

public class BIUrlBuilder implements UrlBuilder {

    private final String baseUrl;

    public BIUrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getUrl() {
        try {
            // Reflective calls on a StringBuilder; method names, prefix and slots come from encoded strings
            StringBuilder builder = new StringBuilder();
            Class<?> builderClass = builder.getClass();
            String sizeText = const_.S1(420);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            String indexText = const_.S1(421);
            parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
            String methodName = const_.S1(422);
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(423);
            // The call must return a StringBuilder for this cast, and it is the returned builder,
            // not the original one, that receives the base URL next.
            StringBuilder prefixedBuilder = (StringBuilder) method.invoke(builder, arguments);
            String baseUrl = this.baseUrl;
            Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
            // The same method name and a single String slot are reused, so the lookup on the same
            // class finds the same method.
            Class<?>[] baseUrlParameterTypes = new Class<?>[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            baseUrlParameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
            Method baseUrlMethod = prefixedBuilderClass.getMethod(methodName, baseUrlParameterTypes);
            Object[] baseUrlArguments = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
            baseUrlArguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = baseUrl;
            StringBuilder urlBuilder = (StringBuilder) baseUrlMethod.invoke(prefixedBuilder, baseUrlArguments);
            Class<?> urlBuilderClass = urlBuilder.getClass();
            // The earlier writes succeed only when indexText parses to 1 or less, and in that case
            // this array has length 0, so a no-argument method is looked up and invoked with no
            // arguments.
            Class<?>[] resultParameterTypes = new Class<?>[Integer.parseInt(indexText) > 1 ? 1 : 0];
            return (String) urlBuilderClass.getMethod(const_.S1(424), resultParameterTypes)
                    .invoke(urlBuilder, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
