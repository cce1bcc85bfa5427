package com.calvera.baselibrary.model.base.entity;

import java.io.Serializable;

/** The app's common configuration from the server. */
public class CommonConfig implements Serializable {
}
