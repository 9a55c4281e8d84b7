package com.galtefen.vdoc.sdk.exceptions;

// Stand-in for the host platform's RenderException: the checked failure of a component's render().
public class RenderException extends Exception {
}
