// Working replacement: the edition.
package com.amaxsoftware.lwpsengine;

public enum EWorkType
{
	FREE, PRO
}
