package com.zenvitec.bi.data.repository.event.remote;

import java.util.Map;

/** Gives the device parameters and the version sent with an events post. */
public interface ParamsBuilder {
    Map<String, Object> build();

    String getVersion();
}
