// Stand-in for the runtime's error for a query tree that gives no valid SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
}
