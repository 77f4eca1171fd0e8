/*
 * Holds a command name and its arguments and runs them by reflection against a given object,
 * returning the result as JSON. invoke looks for a method on that object's class that carries
 * OpenApi, has the command's name and takes as many parameters as there are stored arguments. It
 * calls that method, logs the call and returns the JSON of the return value. Any failure,
 * including no matching method, becomes a RemoteException.
 */
package com.evnenia.ixlato.admservice.service;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.evnenia.ixlato.admservice.util.LogUtil;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ADMServiceCommander {
    private String cmd;
    private List<Object> args = new ArrayList<>();

    public ADMServiceCommander(String cmd, Object ... args) {
        this.cmd = cmd;
        Collections.addAll(this.args, args);
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Only methods declared on origin's own class are searched, and parameter types are not
     * compared, so among same-named overloads of equal arity the first one reflection lists is
     * called.
     */
    public String invoke(Object origin) throws RemoteException {
        Class clazz = origin.getClass();
        Gson gson = new Gson();
        for(Method method : clazz.getDeclaredMethods()) {
            if(!method.isAnnotationPresent(OpenApi.class)) continue;
            if(!cmd.equals(method.getName())) continue;
            if(args.size() != method.getParameterTypes().length) continue;
            try {
                String rst = gson.toJson(method.invoke(origin, args.toArray(new Object[args.size()])));
                LogUtil.dump(gson.toJson(this), rst);
                return rst;
            } catch(Exception e) {
                LogUtil.e(gson.toJson(this), e);
                throw new RemoteException(e.getMessage());
            }
        }
        throw new RemoteException("Undefined api [" + cmd + "]");
    }

    /**
     * Runtime retention is what lets isAnnotationPresent see this mark when invoke runs.
     */
    @Documented
    @Retention(value = RetentionPolicy.RUNTIME)
    @Target(value = ElementType.METHOD)
    public @interface OpenApi {  }
}
