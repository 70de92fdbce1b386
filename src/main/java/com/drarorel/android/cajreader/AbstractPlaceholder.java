package com.drarorel.android.cajreader;

//定义abstarct类占位用
public abstract class AbstractPlaceholder
{

}
