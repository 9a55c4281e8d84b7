package com.galtefen.vdoc.sdk.interfaces.ui;

// Stand-in for the host platform's IWritable: anything the host writes into a page as HTML.
public interface IWritable {

	void write(StringBuilder out);
}
