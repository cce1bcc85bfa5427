package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/** A command sent to the server. */
public class BaseCommand implements Serializable {
}
